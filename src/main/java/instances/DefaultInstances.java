/*
 * Holds one shared DefaultInstanceFactory, created when the class loads.
 */
package instances;

import factory.DefaultInstanceFactory;

public final class DefaultInstances {
  public static final DefaultInstanceFactory instance = new DefaultInstanceFactory();
}
