package com.telritec.livescore.commons;

public abstract class BasePresenter<T extends BaseView> {

    protected T view;
    protected b.a.b.b_2 disposables = new b.a.b.b_2();

    public BasePresenter(T view) {
        this.view = view;
    }

    /**
     * Null disposables are skipped, as are those for which b() is true.
     */
    protected final void addDisposable(b.a.b.c_2 disposable) {
        if (disposable != null && !disposable.b()) {
            disposables.a(disposable);
        }
    }
}
