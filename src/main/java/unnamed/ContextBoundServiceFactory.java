/*
 * Creates a new ContextBoundService from contextProvider's current Context on every get(), so
 * callers needing one shared instance must cache it themselves.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundServiceFactory implements InstanceFactory {
   public final InstanceProvider<Context> contextProvider;

   public ContextBoundServiceFactory(InstanceProvider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public final Object get() {
      ContextBoundService service = new ContextBoundService(this.contextProvider.get());
      NullChecks.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
      return service;
   }
}
