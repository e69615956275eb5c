/*
 * Turns screen requests into BDContract.Model calls and reports each outcome to the view through a
 * method of the same name with a boolean success flag. Each call subscribes with a BaseObserver.
 * On success the view gets the decoded payload; on error the base handling runs first, then the
 * view gets false with null payloads. Write calls turn their entity into a request body with
 * Utils.entityToRequestBody, and chooseRestBd alone chooses between two endpoints. No state is
 * kept between calls, so responses to overlapping requests reach the view in whatever order they
 * complete.
 */
package com.renvolix.delivery.mvp.bd;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.bd.entity.AddBdEntity;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdNewTabEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdListParam;
import com.renvolix.delivery.mvp.bd.entity.PostBdIdEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

public class BDPresenter extends BasePresenter<BDContract.Model, BDContract.View> {
    /**
     * BDPresenter_Factory builds this from the model and view that BDModule provides.
     * BasePresenter exposes them as the model and view fields used below.
     */
    @Inject
    public BDPresenter(BDContract.Model model, BDContract.View view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestType(int restId, RestaurantEntity restEntity) {
        model.getRestType(restId).subscribe(new BaseObserver<BdNewTabEntity>() {
            @Override
            protected void onHandleSuccess(BdNewTabEntity bdNewTabEntity) {
                view.getRestType(true, bdNewTabEntity.getList(), restEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                // super.onHandleError runs before the view callback, so the base handling of msg
                // happens first. The view then receives false and nulls and must not dereference
                // them.
                super.onHandleError(msg);
                view.getRestType(false, null, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void updateBd(BdDetailEntity entity) {
        // The entity is serialized here. The view learns only success or failure, because the
        // server's string result is dropped.
        model.updateBd(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.updateBd(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.updateBd(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBdDetail(int id) {
        model.getBdDetail(id).subscribe(new BaseObserver<BdDetailEntity>() {
            @Override
            protected void onHandleSuccess(BdDetailEntity entity) {
                view.getBdDetail(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getBdDetail(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void cancelBd(int id) {
        // The id is sent as given, and the returned string is ignored just as in updateBd.
        model.cancelBd(id).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.cancelBd(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.cancelBd(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBdList(GetBdListParam param) {
        model.getBdList(param).subscribe(new BaseObserver<BdListEntity>() {
            @Override
            protected void onHandleSuccess(BdListEntity tcEntity) {
                // The whole list entity is passed to the view, so any paging or totals it carries
                // are read there, not here.
                view.getBdList(true, tcEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getBdList(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void addBd(AddBdEntity entity) {
        // Same flow as updateBd, but for creating a record from an AddBdEntity.
        model.addBd(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.addBd(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.addBd(false);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getNewTab() {
        model.getNewTab().subscribe(new BaseObserver<List<TablewareTypeEntity>>() {
            @Override
            protected void onHandleSuccess(List<TablewareTypeEntity> entity) {
                view.getNewTab(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getNewTab(false, null);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void chooseRestBd(PostBdIdEntity entity) {
        // For example, showType 1 calls chooseRestBd and reports through view.chooseRestBd. Any
        // other value, such as 0 or 2, calls chooseCustomRestBd and reports through
        // view.chooseCustomRestBd, so the view must handle whichever callback matches what it
        // sent. The success parameters named entity shadow the method argument inside each
        // observer.
        if (entity.getShowType() == 1) {
            model.chooseRestBd(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<BdRestEntity>() {
                @Override
                protected void onHandleSuccess(BdRestEntity entity) {
                    view.chooseRestBd(true, entity);
                }

                @Override
                protected void onHandleError(String msg) {
                    super.onHandleError(msg);
                    view.chooseRestBd(false, null);
                }
            });
        } else {
            model.chooseCustomRestBd(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<BdRestCustomListEntity>() {
                @Override
                protected void onHandleSuccess(BdRestCustomListEntity entity) {
                    view.chooseCustomRestBd(true, entity);
                }

                @Override
                protected void onHandleError(String msg) {
                    super.onHandleError(msg);
                    view.chooseCustomRestBd(false, null);
                }
            });
        }

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void chooseBdRoute(PostBdIdEntity entity) {
        // The PostBdIdEntity is serialized the same way as for chooseRestBd, but the result always
        // arrives through view.chooseBdRoute.
        model.chooseBdRoute(Utils.entityToRequestBody(entity)).subscribe(new BaseObserver<GetBdEntity>() {
            @Override
            protected void onHandleSuccess(GetBdEntity entity) {
                view.chooseBdRoute(true, entity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.chooseBdRoute(false, null);
            }
        });
    }
}
