package jp2020;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;
import com.evtario.sportpesa.data.network.api.Jp2020API;

import rx.Observable;

public class Jp2020Repository {

    public Jp2020API jp2020Api;

    public Jp2020Repository(Jp2020API jp2020Api) {
        this.jp2020Api = jp2020Api;
    }

    /**
     * Forwards the token unchanged and applies the same subscribeOn then observeOn chain as the other repositories.
     */
    public Observable<Jp2020Summary> fetchJp2020Summary(String token) {
        return jp2020Api.getJp2020Summary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
