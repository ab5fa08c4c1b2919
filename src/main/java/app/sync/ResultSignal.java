/*
 * Keeps one string result in static fields and wakes all threads waiting on the class monitor once
 * it is set.
 */
package app.sync;

public class ResultSignal
{
    public static volatile boolean enabled = false;

    public static final String TAG = ResultSignal.class.getSimpleName();
    private static boolean resultSet = false;
    private static volatile boolean initialized = false;
    private static volatile String result;

    public static synchronized void setResult(String result)
    {
        resultSet = true;
        ResultSignal.result = result;
        // notifyAll needs the class lock, which static synchronized provides; both fields are
        // written under that same lock.
        ResultSignal.class.notifyAll();
    }
}
