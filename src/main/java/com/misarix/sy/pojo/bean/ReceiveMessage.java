package com.misarix.sy.pojo.bean;

/**
 * EventBus signal that the stored message counters changed; it carries no data.
 */
public class ReceiveMessage {

}
