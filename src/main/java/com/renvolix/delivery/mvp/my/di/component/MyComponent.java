/*
 * Declares the activity-scoped Dagger component for two fragments. DaggerMyComponent implements it
 * from MyModule and AppComponent.
 */
package com.renvolix.delivery.mvp.my.di.component;

import com.renvolix.delivery.di.component.AppComponent;
import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.di.module.MyModule;
import com.renvolix.delivery.mvp.my.ui.fragment.MineFragment;
import com.renvolix.delivery.mvp.my.ui.fragment.MyListFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyModule.class)
public interface MyComponent {
  /**
   * Both fragments use the same MyModule bindings, but the implementation gives each inject call
   * its own presenter.
   */
  void inject(MineFragment mineFragment);
  void inject(MyListFragment myListFragment);

}
