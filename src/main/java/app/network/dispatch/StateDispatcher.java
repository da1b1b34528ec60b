/*
 * Adapts one callback interface to four static NetworkStateRepository methods; the kind fixed at
 * construction picks both the target and the cast applied to the incoming value. Kinds 0 and 1
 * cast to LocationModel, 2 to CellDataModel, and any other kind to List, so a mismatched value
 * throws ClassCastException.
 */
package app.network.dispatch;

import com.bralatro.datacollectorlib.NetworkStateRepository;
import com.bralatro.datacollectorlib.model.CellDataModel;
import com.bralatro.datacollectorlib.model.LocationModel;

import java.util.List;

public final class StateDispatcher implements hj.a_2 {
    public final int kind;
    public final NetworkStateRepository repository;

    public StateDispatcher(NetworkStateRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override // hj.a_2
    public final void a(Object obj) {
        int i = this.kind;
        NetworkStateRepository repo = this.repository;
        // kind selects which repository callback receives the value
        switch (i) {
            case 0:
                NetworkStateRepository.d(repo, (LocationModel) obj);
                return;
            case 1:
                NetworkStateRepository.a(repo, (LocationModel) obj);
                return;
            case 2:
                NetworkStateRepository.c(repo, (CellDataModel) obj);
                return;
            // Any kind outside 0 to 2, negatives included, lands here.
            default:
                NetworkStateRepository.b(repo, (List) obj);
                return;
        }
    }
}
