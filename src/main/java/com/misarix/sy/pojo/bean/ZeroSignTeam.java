package com.misarix.sy.pojo.bean;

/**
 * EventBus signal that closes the message screen; it carries no data.
 */
public class ZeroSignTeam {

}
