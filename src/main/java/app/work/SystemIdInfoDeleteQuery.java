/*
 * Returns one of three fixed DELETE statements chosen by queryType. argument and the database are
 * stored for the base class alongside the type code.
 */
package app.work;

import menu.SessionRepository;

import storage.LogoutCoroutine;

public final class SystemIdInfoDeleteQuery extends SessionRepository {
   public final Object argument;
   public final int queryType;


   public SystemIdInfoDeleteQuery(Object argument, LogoutCoroutine database, int queryType) {
      super(database);
      this.queryType = queryType;
      this.argument = argument;
   }

   @Override
   public final String createQuery() {
      String query;
      switch(this.queryType) {
      case 0:
         query = "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
         break;
      case 1:
         query = "DELETE FROM SystemIdInfo where work_spec_id=?";
         break;
      // Any queryType other than 0 or 1, negatives included, selects the worktag delete.
      default:
         query = "DELETE FROM worktag WHERE work_spec_id=?";
      }

      return query;
   }
}
