/*
 * Base presenter holding its view and a CompositeDisposable that subclasses add subscriptions to.
 */
package com.telritec.livescore.commons;

public abstract class BasePresenter<T extends BaseView> {

    protected T view;
    protected io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    public BasePresenter(T view) {
        this.view = view;
    }

    protected final void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // Null or already disposed subscriptions are skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposables.add(disposable);
        }
    }
}
