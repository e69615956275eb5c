/*
 * Supplies the screen's view from a MessageModule to Dagger, either as a Factory through get or
 * through the static proxyProvideView; both call provideView and throw NullPointerException if it
 * returns null.
 */
package com.renvolix.delivery.mvp.my.message.di.module;

import com.renvolix.delivery.mvp.my.message.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    this.module = module;
  }

  /**
   * Calls provideView each time, so every get returns whatever view the module was built with.
   */
  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideViewFactory create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }

  public static MessageContract.View proxyProvideView(MessageModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
