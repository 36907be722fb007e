/*
 * Declares a single no-argument method for setting up notification registrations.
 */
package com.cyrenix.project_base.notify;

/**
 * description：使用给页面一些注册的标志
 */
public interface INotify {
    void registNotifiers();
}
