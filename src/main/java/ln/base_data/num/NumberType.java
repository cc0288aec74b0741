/*
 * Sorts numbers so that NaN and the infinities can be handled apart.
 */
package ln.base_data.num;

/**
 * Kind of a number: finite, infinite or not a number.
 */
public enum NumberType {
	FINITE_NUMBER,
	INFINITY,
	NOT_A_NUMBER
}
