/*
 * Message from one source to either a group of names or an array of destination numbers. Equality
 * needs BaseRecord equality and equal sources, then either a non-null matching group or matching
 * destinations. toString prints both arrays.
 */
package app.chat.model;

import java.util.Arrays;
import java.util.Objects;
import telephony.GlobalizedNumber;

public final class RoutedMessage extends BaseRecord {
   public GlobalizedNumber source;
   public String[] group;
   public GlobalizedNumber[] destinations;

    @Override
   public boolean equals(Object obj) {
       if (obj instanceof RoutedMessage) {
           RoutedMessage other = (RoutedMessage)obj;
           if (super.equals(obj) &&
               Objects.equals(source, other.source) &&
               group != null &&
               Arrays.equals(group, other.group)) {
               return true;
           }
           if (super.equals(obj) &&
               Objects.equals(source, other.source) &&
               Arrays.equals(destinations, other.destinations)) {
               return true;
           }
       }
       return false;
   }
    
   public String toString() {
       return super.toString() + ", source:" + source + ", group:" + Arrays.toString(group) + ", globalizedDestination:" + Arrays.toString(destinations);
   }

}
