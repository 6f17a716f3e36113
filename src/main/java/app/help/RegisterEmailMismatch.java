/*
 * A stateless singleton variant of EmailMismatchResult: every instance equals every other, and
 * each shares one fixed hash and the name "RegisterEmailMismatch".
 */
package app.help;

public final class RegisterEmailMismatch extends EmailMismatchResult {

	public static final RegisterEmailMismatch INSTANCE = new RegisterEmailMismatch();

    @Override
    public final boolean equals(Object other) {
       if(this == other) {
          return true;
       }
       if(!(other instanceof RegisterEmailMismatch)) {
          return false;
       }
       RegisterEmailMismatch mismatch = (RegisterEmailMismatch)other;
       return true;
    }
    
    @Override
    public final int hashCode() {
       // The constant hash stays consistent with equals, which ignores state and compares only the
       // class.
       return -1411612997;
    }
    
    @Override
    public final String toString() {
       return "RegisterEmailMismatch";
    }

}
