/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 13
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal13 extends ln.base_data.num.b<Decimal13> {

  private static final long serialVersionUID = -5174969187127587414L;

  public static final Decimal13 NIL = new Decimal13();

  /**
   * Declared after NIL because Type's constructor reads Decimal13.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal13 valueOf(long value) {
    return new Decimal13(value);
  }

  public static Decimal13 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal13(value, VALIDATE);
  }

  private Decimal13() {
  }

  private Decimal13(long value) {
    super(value);
  }

  private Decimal13(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal13> {

    private Type() {
      super(228, Decimal13.NIL, 13);
    }

    @Override
    Decimal13 fromUnscaled(long value) {
      return Decimal13.valueOf(value);
    }

  }

}
