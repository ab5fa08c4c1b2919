/*
 * Turns newline-separated key=value text into a map.
 */
package mobi.normerio.lib.net;

import java.util.HashMap;

public final class ConfigParser {
    public static HashMap<String, String> parseKeyValues(String config) {
        HashMap<String, String> result = new HashMap(4);
        String[] lines = config.split("\n");
        int length = lines.length;
        int i = 0;
        while (i < length) {
            String[] keyValue = lines[i].split("=");
            // A line is kept only if it splits into exactly two parts. So "a=" and "a=b=c" are
            // dropped, and a repeated key keeps its last value.
            if (keyValue.length == 2) {
                result.put(keyValue[0], keyValue[1]);
            }
            i++;
        }
        return result;
    }
}
