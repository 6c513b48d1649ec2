/*
 * Routes SLF4J logging calls to Android's android.util.Log: trace goes to VERBOSE through
 * Log.println, and debug, info, warn and error go to Log.d, Log.i, Log.w and Log.e. Single-message
 * calls use the tag given at construction. Overloads with arguments turn them into one string with
 * String.valueOf, Arrays.toString or Log.getStackTraceString and log that string as the text.
 * Marker handling comes from MarkerIgnoringBase.
 */
package org.slf4j;

import android.util.Log;

import org.slf4j.helpers.MarkerIgnoringBase;

import java.util.Arrays;

/**
 * 日志打印类,默认基于 Log.*
 * 带参数的重载以 msg 作为日志 tag 输出参数内容
 */
public class LoggerImpl extends MarkerIgnoringBase implements Logger {

    /**
     * Set once by the constructor and returned by getName; only the single-message methods use it
     * as the Android log tag.
     */
    private String tag;

    public LoggerImpl(String tag) {
        this.tag = tag;
    }

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public boolean isTraceEnabled() {
        // Returns false, so callers that check it before tracing skip trace output; the trace
        // overloads below do not check it themselves.
        return false;
    }

    @Override
    public void trace(String msg) {
        Log.println(Log.VERBOSE, tag, msg);
    }

    @Override
    public void trace(String msg, Object arg) {
        Log.println(Log.VERBOSE, msg, String.valueOf(arg));
    }

    @Override
    public void trace(String msg, Object arg1, Object arg2) {
        // For example, arg1 = 5 and arg2 = null give the text "1: 5,2:null", because
        // String.valueOf turns null into "null".
        Log.println(Log.VERBOSE, msg, "1: " + String.valueOf(arg1) + ",2:" + String.valueOf(arg2));
    }

    @Override
    public void trace(String msg, Object[] argArray) {
        // Arrays.toString renders the array as, for example, "[a, b]", and a null array as "null".
        Log.println(Log.VERBOSE, msg, Arrays.toString(argArray));
    }

    @Override
    public void trace(String msg, Throwable t) {
        // Log.getStackTraceString turns the throwable, with its cause chain, into the trace text
        // that becomes the logged message.
        Log.println(Log.VERBOSE, msg, Log.getStackTraceString(t));
    }

    @Override
    public boolean isDebugEnabled() {
        // Debug, info, warn and error all report enabled as constants, with no runtime condition.
        return true;
    }

    @Override
    public void debug(String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void debug(String msg, Object arg) {
        // String.valueOf makes a null arg log as "null" rather than failing.
        Log.d(msg, String.valueOf(arg));
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2) {
        Log.d(msg, "1: " + String.valueOf(arg1) + ",2:" + String.valueOf(arg2));
    }

    @Override
    public void debug(String msg, Object[] argArray) {
        Log.d(msg, Arrays.toString(argArray));
    }

    @Override
    public void debug(String msg, Throwable t) {
        Log.d(msg, Log.getStackTraceString(t));
    }

    @Override
    public boolean isInfoEnabled() {
        return true;
    }

    @Override
    public void info(String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void info(String msg, Object arg) {
        Log.i(msg, String.valueOf(arg));
    }

    @Override
    public void info(String msg, Object arg1, Object arg2) {
        Log.i(msg, "1: " + String.valueOf(arg1) + ",2:" + String.valueOf(arg2));
    }

    @Override
    public void info(String msg, Object[] argArray) {
        Log.i(msg, Arrays.toString(argArray));
    }

    @Override
    public void info(String msg, Throwable t) {
        Log.i(msg, Log.getStackTraceString(t));
    }

    @Override
    public boolean isWarnEnabled() {
        return true;
    }

    @Override
    public void warn(String msg) {
        Log.w(tag, msg);
    }

    @Override
    public void warn(String msg, Object arg) {
        Log.w(msg, String.valueOf(arg));
    }

    @Override
    public void warn(String msg, Object[] argArray) {
        Log.w(msg, Arrays.toString(argArray));
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2) {
        Log.w(msg, "1: " + String.valueOf(arg1) + ",2:" + String.valueOf(arg2));
    }

    @Override
    public void warn(String msg, Throwable t) {
        Log.w(msg, Log.getStackTraceString(t));
    }

    @Override
    public boolean isErrorEnabled() {
        return true;
    }

    @Override
    public void error(String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void error(String msg, Object arg) {
        Log.e(msg, String.valueOf(arg));
    }

    @Override
    public void error(String msg, Object arg1, Object arg2) {
        Log.e(msg, "1: " + String.valueOf(arg1) + ",2:" + String.valueOf(arg2));
    }

    @Override
    public void error(String msg, Object[] argArray) {
        Log.e(msg, Arrays.toString(argArray));
    }

    @Override
    public void error(String msg, Throwable t) {
        // Uses the same rendering as the other Throwable overloads, written at ERROR priority
        // through Log.e.
        Log.e(msg, Log.getStackTraceString(t));
    }
}
