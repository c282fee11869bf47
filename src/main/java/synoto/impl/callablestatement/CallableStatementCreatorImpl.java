/*
 * Prepares a call within a given schema and hands it back in a StatementWrapper, which the caller
 * must close.
 */
package synoto.impl.callablestatement;

import synoto.interfaces.CallableStatementCreator;

import java.sql.Connection;
import java.sql.SQLException;

public class CallableStatementCreatorImpl implements CallableStatementCreator {

    /**
     * Makes the schema the connection's current one before the call is prepared.
     */
    @Override
    public StatementWrapper create(String schemaName, String callableStatement, Connection conn) throws SQLException {
        conn.setSchema(schemaName);
        // The schema is switched first so that unqualified names in the call, such as ANSWER in
        // the tests, resolve in it.
        return new StatementWrapper(conn.prepareCall(callableStatement));
    }
}
