/*
 * Abstract empty base; request classes such as the login request inherit Serializable from it.
 */
package com.misarix.sy.pojo.requestbody;

import java.io.Serializable;

public abstract class BaseRequest implements Serializable {

}
