/*
 * Unchecked exception thrown by CrashHandler.uninstall to end install's loop.
 */
package app.support;

/**
 * 用于退出接管的主线程消息循环
 */

public final class QuitException extends RuntimeException {

    public QuitException(String detailMessage) {
        super(detailMessage);
    }
}
