package crash;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * Crash callback handed to Bugly at start; it adds no extra data to the reports.
 */
public final class CrashCallback extends CrashReport.CrashHandleCallback {
}
