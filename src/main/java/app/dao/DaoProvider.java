/*
 * Contract for types that hand out the ORMLite Dao of one model type.
 */
package app.dao;

import com.j256.ormlite.dao.Dao;
import com.solvedor.com.data.model.base.BaseDbModel;

public interface DaoProvider<T extends BaseDbModel, ID> {

    Dao<T, ID> getDao();

}
