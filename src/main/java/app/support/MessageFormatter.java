/*
 * Builds a message by putting arguments into "%s" markers. Each argument is rendered through
 * safeToString, so a failing toString cannot abort formatting.
 */
package app.support;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MessageFormatter {
   // Replaces each "%s" in turn; arguments left over are appended in brackets.
   public static java.lang.String format(java.lang.String template, java.lang.Object... args) {
      // A null template becomes the text "null".
      java.lang.String text = java.lang.String.valueOf(template);
      int textLength = text.length();
      java.lang.Object[] objectArr = args;
      // The initial capacity allows 16 characters per argument, and the builder still grows if the
      // output is longer.
      int extraCapacity = args.length * 16;
      java.lang.StringBuilder builder = new java.lang.StringBuilder(textLength + extraCapacity);
      int argIndex = 0;

      int placeholder;
      int start = 0;
      for(; argIndex < args.length; argIndex++) {
         // Markers are searched for only in the template, never in inserted argument text.
         placeholder = text.indexOf("%s", start);
         if(placeholder == -1) {
            break;
         }

         builder.append(text, start, placeholder);
         java.lang.Object arg = objectArr[argIndex];
         builder.append(safeToString(arg));
         start = placeholder + 2;
      }

      builder.append(text, start, text.length());
      // Example: format("%s + %s", 1, 2, 3) fills both markers, leaves 3 over and returns "1 + 2
      // [3]". With too few arguments, the remaining markers stay as a literal "%s".
      if(argIndex < args.length) {
         java.lang.String separator = " [";

         while(true) {
            builder.append(separator);
            Object extra = objectArr[argIndex];
            builder.append(safeToString(extra));
            ++argIndex;
            if(argIndex >= args.length) {
               break;
            }

            separator = ", ";
         }

         builder.append(']');
      }

      return builder.toString();
   }

   public static java.lang.String safeToString(Object value) {
      if(value == null) {
         return "null";
      } else {
         try {
            java.lang.String result = value.toString();
            return result;
         } catch (Exception e) {
            // The exception is logged and swallowed. The description pairs the class name with the
            // hex identity hash, which works even when toString does not.
            int identity = System.identityHashCode(value);
            String description = value.getClass().getName() + '@' + java.lang.Integer.toHexString(identity);
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + description, e);
            return android.support.v4.media.session.p_2.o("<", description, " threw ").append(e.getClass().getName()).append(">").toString();
         }
      }
   }
}
