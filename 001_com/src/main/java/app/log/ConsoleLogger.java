/*
 * Writes each log record to standard output as one line of the form millis|level|tag|message.
 * Priorities 2 to 6 map to the letters V, D, I, W and E, as in android.util.Log.
 */
package app.log;


import time.LogStamper;

public final class ConsoleLogger implements Logger2 {
    public LogStamper stamper = new LogStamper();

    @Override
    public final void log(int priority, String tag, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder append = new StringBuilder().append(Long.toString(currentTimeMillis)).append('|');
        String level;
        switch (priority) {
            case 2:
                level = "V";
                break;
            case 3:
                level = "D";
                break;
            case 4:
                level = "I";
                break;
            case 5:
                level = "W";
                break;
            case 6:
                level = "E";
                break;
            default:
                // Only priorities outside 2 to 6 reach this branch. Above 6 prints E+ and the
                // excess, so 8 prints E+2. Below 2 prints V- and the shortfall, so 0 prints V-2.
                if (priority >= 2) {
                    level = new StringBuilder("E+").append(priority - 6).toString();
                    break;
                } else {
                    level = new StringBuilder("V-").append(2 - priority).toString();
                    break;
                }
        }
        System.out.println(append.append(level).append('|').append(tag).append('|').append(message).toString());
    }
}
