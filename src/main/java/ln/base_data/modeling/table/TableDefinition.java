/*
 * Exposes a table's column count and each column's definition, looked up by its number.
 */
package ln.base_data.modeling.table;

public interface TableDefinition {

  ColumnDefinition getColumnDefinition(int columnNumber);
  int getColumnCount();

}
