/*
 * Input callback: subclasses must handle finished input; change notifications are optional.
 */
package com.misarix.sy.listener;

public abstract class OnInputListener {
    public abstract void onInputFinished(String str);

    public void onInputChanged(String str){

    }
}
