/*
 * Prepares SQL statements on a caller's connection, optionally switching the connection's current
 * schema first.
 */
package synoto.impl;

import synoto.interfaces.PreparedStatementCreator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

public class PreparedStatementCreatorImpl implements PreparedStatementCreator {

    /**
     * Makes the schema the connection's current one, so that unqualified names in the statement
     * resolve in it.
     */
    @Override
    public PreparedStatement create(String schemaName, String statement, Connection conn) throws SQLException, IllegalArgumentException {
        // The switch outlives this call: later statements on the same connection keep resolving
        // unqualified names in this schema until it is changed.
        conn.setSchema(schemaName);
        return create(statement, conn);
    }

    @Override
    public PreparedStatement create(String statement, Connection conn) throws SQLException {
        return conn.prepareStatement(statement);
    }
}
