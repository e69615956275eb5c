/*
 * Builds the message screens' presenter and hands it to the activities. The builder collects a
 * MessageModule and an AppComponent, and the constructor runs initialize once to set up the
 * providers. Each inject call then makes a fresh MessagePresenter from the cached model and view
 * and stores it in the activity's presenter field. Retrofit is fetched from the AppComponent
 * through a small adapter provider, so it is requested only when the model is first built.
 */
package com.renvolix.delivery.mvp.my.message.di.component;

import com.renvolix.delivery.base.BaseActivity_MembersInjector;
import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule_ProvideModelFactory;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule_ProvideViewFactory;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;
import com.renvolix.delivery.mvp.my.message.ui.activity.MessageActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResChatActivity;
import com.renvolix.delivery.mvp.my.message.ui.activity.ResMessageActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerMessageComponent implements MessageComponent {
  /**
   * Bridges AppComponent.retrofit() into the Provider form that the model factory takes.
   */
  private AppComponentRetrofitProvider retrofitProvider;

  private Provider<MessageContract.Model> provideModelProvider;

  private Provider<MessageContract.View> provideViewProvider;

  private DaggerMessageComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A new presenter is created on every call, but the model and view it receives are the same
   * instances each time, because both providers are wrapped in DoubleCheck.
   */
  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(provideModelProvider.get(), provideViewProvider.get());
  }

  /**
   * Order matters: retrofitProvider must exist before the model factory is created, since the
   * factory keeps a reference to it. DoubleCheck caches the first result, so one component
   * instance makes at most one model and one view.
   */
  private void initialize(final Builder builder) {
    this.retrofitProvider = new AppComponentRetrofitProvider(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            MessageModule_ProvideModelFactory.create(builder.messageModule, retrofitProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            MessageModule_ProvideViewFactory.create(builder.messageModule));
  }

  @Override
  public void inject(MessageActivity messageActivity) {
    injectMessageActivity(messageActivity);
  }

  @Override
  public void inject(ResMessageActivity resMessageActivity) {
    injectResMessageActivity(resMessageActivity);
  }

  @Override
  public void inject(ResChatActivity resChatActivity) {
    injectResChatActivity(resChatActivity);
  }

  /**
   * All three inject helpers do the same work: each activity gets its own presenter, written
   * through BaseActivity_MembersInjector into the presenter field declared on the base activity.
   */
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private ResMessageActivity injectResMessageActivity(ResMessageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private ResChatActivity injectResChatActivity(ResChatActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  public static final class Builder {
    private MessageModule messageModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast when a dependency was never set; for example, builder().appComponent(app).build()
     * without messageModule throws an IllegalStateException that names MessageModule.
     */
    public MessageComponent build() {
      if (messageModule == null) {
        throw new IllegalStateException(MessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMessageComponent(this);
    }

    /**
     * A null argument is rejected here by checkNotNull, so it fails at set time rather than at
     * build.
     */
    public Builder messageModule(MessageModule messageModule) {
      this.messageModule = Preconditions.checkNotNull(messageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers the call to appComponent.retrofit() until get is invoked, which happens when the model
   * factory first builds a model.
   */
  private static class AppComponentRetrofitProvider implements Provider<Retrofit> {
    private final AppComponent appComponent;

    AppComponentRetrofitProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Retrofit get() {
      // If the app component returns null, this throws a NullPointerException with this message
      // instead of passing null into the model.
      return Preconditions.checkNotNull(
          appComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
