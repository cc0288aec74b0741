/*
 * Read-only view of one table column's name, identifiers, primary-key flag, user-defined data type
 * and hint.
 */
package ln.base_data.modeling.table;

import ln.base_data.other.UserDefinedDataType;
import ln.base_data.text.ID;
import ln.base_data.text.Identifier;
import ln.base_data.text.Name;

/**
 * Definiert eine Spalte innerhalb einer {@link TableDefinition Tabelle}.
 *
 */
public interface ColumnDefinition {

  /**
   * getHint reports one of these seven constants, and NONE is the explicit no-hint value.
   */
  static enum Hint {
    NONE,
    ROW_FORMAT,
    DISPLAY_NAME,
    SYMBOL,
    LEVEL,
    CHOOSABLE,
    NOT_EDITABLE
  }

  Name getName();
  Identifier getIdentifier();
  ID getID();
  boolean isPrimaryKey();
  UserDefinedDataType getColumnDataType();
  Hint getHint();

}
