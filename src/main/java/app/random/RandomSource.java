/*
 * A minimal random source with one abstract nextInt. The shared Default instance answers it from
 * Kotlin's platform default generator, which is created once and held in a static field.
 */
package app.random;

import java.io.Serializable;

import kotlin.internal.PlatformImplementationsKt;

public abstract class RandomSource {

  public static final DefaultRandom Default = new DefaultRandom();

  private static final kotlin.random.Random defaultRandom = PlatformImplementationsKt.IMPLEMENTATIONS
    .defaultPlatformRandom();

  abstract public int nextInt();

  public static final class DefaultRandom extends RandomSource implements Serializable  {
    @Override
    public int nextInt() {
      return defaultRandom.nextInt();
    }
    private DefaultRandom() {
      super();
    }
  }

}
