/*
 * Observer for the view model's result data: a null update makes Objects.requireNonNull throw
 * NullPointerException, and a non-null one goes on to a Gson call whose result is not kept.
 */
package app.home.shortcut;

import com.google.gson.Gson;

import java.util.Objects;

import androidx.lifecycle.Observer;
import app.battery.power.saver.core.bean.ResultData;
import app.battery.power.saver.core.bean.ResultDto;

public final class GsonParseObserver implements Observer {
    public static final GsonParseObserver INSTANCE = new GsonParseObserver();

    @Override
    public final void onChanged(Object obj) {
        ResultData resultData = (ResultData) obj;
        Gson gson = new Gson();
        Objects.requireNonNull(resultData);
        gson.fromJson((String) null, ResultDto.class);
    }
}
