/*
 * Each thread gets its own java.util.Random, created on that thread's first getImpl call.
 */
package app.random;

import java.util.Random;

public final class StorageRandom extends RandomDelegate {

  private final ThreadLocal<Random> implStorage;

  public StorageRandom() {
    super();
    implStorage = ThreadLocal.withInitial(Random::new);
  }

  @Override
  public Random getImpl() {
    Random r = (Random) implStorage.get();
    return r;
  }

}
