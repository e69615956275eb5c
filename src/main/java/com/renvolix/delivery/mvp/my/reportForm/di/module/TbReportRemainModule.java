/*
 * Supplies the report screen's dependencies for injection: the View handed to the constructor is
 * returned unchanged by provideView, and provideRetrofit wraps the injected Retrofit in a new
 * TbReportRemainModel. Both providers carry @ActivityScope.
 */
package com.renvolix.delivery.mvp.my.reportForm.di.module;

import com.renvolix.delivery.di.scope.ActivityScope;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;
import com.renvolix.delivery.mvp.my.reportForm.model.TbReportRemainModel;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class TbReportRemainModule {
    private TbReportRemainContract.View mView;

    /**
     * 构建TbReportRemainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view View的实现类
     */
    public TbReportRemainModule(TbReportRemainContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    public TbReportRemainContract.View provideView() {
        return  this.mView;
    }

    @ActivityScope
    @Provides
    public TbReportRemainContract.Model provideRetrofit(Retrofit retrofit) {
        // A new model is built on each call, because this method keeps no instance of its own.
        return new TbReportRemainModel(retrofit);
    }

}
