/*
 * Provider returning a new empty StringSet on each get(); InstanceHolder holds one shared provider
 * instance.
 */
package com.rensalix.application;

import javax.inject.Provider;

public final class StringSetProvider implements Provider {

   public static final class InstanceHolder
   {
      public static final StringSetProvider instance = new StringSetProvider();
   }

   public Object get() {
      return new StringSet();
   }
}
