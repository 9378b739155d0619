/*
 * Null-checks AppModule.getDateFormat through Dagger's Preconditions, so a null formatter fails
 * fast with a NullPointerException.
 */
package app.di;

import java.text.SimpleDateFormat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DateFormatFactory implements Factory {
   public static SimpleDateFormat getDateFormat(AppModule module) {
      return Preconditions.checkNotNullFromProvides(module.getDateFormat());
   }
}
