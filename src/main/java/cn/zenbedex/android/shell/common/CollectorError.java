/*
 * Turns a throwable into one line of its class name, a colon and its message; a missing message
 * prints as null.
 */
package cn.zenbedex.android.shell.common;

public final class CollectorError {

    private CollectorError() {
    }

    /**
     * 异常的简短描述：类名和信息
     */
    public static String catchErr(Throwable t) {
        return t.getClass().getName() + ": " + t.getMessage();
    }
}
