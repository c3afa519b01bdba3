// Stand-in for the CDB error type WrongCDBDataTypeEx, which can't be had here: a user exception with no members.
package alma.cdbErrType;

public final class WrongCDBDataTypeEx extends org.omg.CORBA.UserException
{
  public WrongCDBDataTypeEx ()
  {
    super (WrongCDBDataTypeExHelper.id ());
  }
} // class WrongCDBDataTypeEx
