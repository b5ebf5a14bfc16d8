package com.more.core.lifecycle;

/**
 * Stand-in for the com.more library's interface of objects that free what they hold.
 */
public interface Releasable {

    void release();
}
