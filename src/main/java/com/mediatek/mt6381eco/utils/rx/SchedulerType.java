package com.mediatek.mt6381eco.utils.rx;

/**
 * Scheduler type (e.g. execution at main thread, Schedulers.io()...)
 */
public enum  SchedulerType {
    _main,
    _io,
    _io_main,
    _io_io
}
