/*
 * Wraps a long handed to the superclass: valueOf builds without checks, while tryValueOf passes
 * VALIDATE and may throw InvalidDataException. The private no-argument constructor serves only
 * NIL, and TYPE rebuilds values from a raw long through fromUnscaled.
 */
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.InvalidDataException;

/**
 * {@link BigDecimal BigDecimal} mit 18
 * {@link BigDecimal#scale Nachkommastellen}.
 * 
 */
public final class Decimal18 extends ln.base_data.num.b<Decimal18> {

  private static final long serialVersionUID = -5227404915210449242L;

  public static final Decimal18 NIL = new Decimal18();

  /**
   * Declared after NIL because Type's constructor reads Decimal18.NIL. Static fields initialize in
   * textual order, so reversing the two would pass null.
   */
  public static final Type TYPE = new Type();

  public static Decimal18 valueOf(long value) {
    return new Decimal18(value);
  }

  public static Decimal18 tryValueOf(long value)
    throws InvalidDataException {
    return new Decimal18(value, VALIDATE);
  }

  private Decimal18() {
  }

  private Decimal18(long value) {
    super(value);
  }

  private Decimal18(long value, AbstractData.ValidationStrategy strategy)
    throws InvalidDataException {
    super(value, strategy);
  }

  @Override
  public Type getDataType() {
    return TYPE;
  }

  public static final class Type extends ln.base_data.num.b.a<Decimal18> {

    private Type() {
      super(233, Decimal18.NIL, 18);
    }

    @Override
    Decimal18 fromUnscaled(long value) {
      return Decimal18.valueOf(value);
    }

  }

}
