/*
 * Shared base for the connection configuration types in this package; it holds no state and only
 * forwards its constructors to the unsortable-data superclass. Because the constructors are
 * package-private, only classes in this package can extend it.
 */
package ln.base_data.connection;

import ln.base_data.AbstractData;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.InvalidDataException;

public abstract class AbstractConnectionConfig<T extends AbstractConnectionConfig> extends AbstractUnsortableData<T> implements ConnectionConfigData<T> {

    private static final long serialVersionUID = -2003644322053208138L;

    AbstractConnectionConfig(AbstractData.ValueType type) {
        super(type);
    }

    AbstractConnectionConfig() {
        super();
    }

    AbstractConnectionConfig(AbstractData.ValidationStrategy validationStrategy) throws InvalidDataException {
        super(validationStrategy);
    }

}
