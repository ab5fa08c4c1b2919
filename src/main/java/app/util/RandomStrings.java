/*
 * Builds random strings of printable ASCII characters whose length is chosen uniformly from 1 to
 * maxLen.
 */
package app.util;

import java.util.Random;

public final class RandomStrings {

    private static final Random random = new Random();

    private static String randomString( int len ){
        StringBuilder sb = new StringBuilder();
        for( int i = 0; i < len; i++ ) {
            // printable ASCII characters from 0x20 to 0x7e
            char c = (char) (random.nextInt(95) + 32);
            sb.append( c );
        }
            
        return sb.toString();
    }
    
    public static String randomStringUpTo( int maxLen ) {
        // length between 1 and maxLen inclusive
        int len = random.nextInt(maxLen);
        return randomString( len + 1 );
    }
}
