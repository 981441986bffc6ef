package app.impulse;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Receives the mixes of one section. Without an error they are cached in
 * MixRepository.mixesBySection under that section's id; either way the result is passed on.
 */
public final class SectionMixesCallback extends Lambda<Unit> implements Function2<List<? extends Mix>, String, Unit> {
    public final int sectionId;
    public final Function2<List<Mix>, String, Unit> callback;

    @SuppressWarnings("unchecked")
    public SectionMixesCallback(int sectionId, Function2<? super List<Mix>, ? super String, Unit> callback) {
        super(2);
        this.sectionId = sectionId;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(List<? extends Mix> mixes, String error) {
        if (error == null && mixes != null) {
            MixRepository.mixesBySection.put(sectionId, (List<Mix>) mixes);
        }
        callback.invoke((List<Mix>) mixes, error);
        return Unit.INSTANCE;
    }
}
