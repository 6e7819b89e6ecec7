/*
 * Writes each log message as one line to standard error.
 */
package talroVel.basic;

/**
 * 日志工具类。
 */
public class Logger {
	// 输出到标准错误流
	public static void log(String msg) {
		System.err.println(msg);
	}
}
