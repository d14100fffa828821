/*
 * Declares an empty class with no members, so an instance carries only its type.
 */
package com.misarix.sy.pojo.eventBean;

public class ShopMallPayBean {
}
