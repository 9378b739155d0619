/*
 * Base for sources whose nextInt forwards to the Random that subclasses return from getImpl.
 */
package app.random;

import java.util.Random;

public abstract class RandomDelegate extends RandomSource {

  public RandomDelegate() {
    super();
  }

  public abstract Random getImpl();
 
  @Override
  public int nextInt() {
    return getImpl().nextInt();
  }

}
