/*
 * Groups data types for a parameter picker; AbstractDataType stores one per type.
 */
package ln.base_data;

/**
 * The group a data type is shown in when a user picks the type of a parameter.
 */
public enum ParameterCategory {
	NONE, NUMBER, STRING, TIME, CONNECTION, OTHER
}
