/*
 * Runs a CallableStatement and returns its result set or its update count, depending on what
 * execute reports.
 */
package synoto.impl.callablestatement;

import synoto.impl.DatabaseConnectorException;

import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Wrapper of a {@link CallableStatement} to enable convenient execution based on result type
 */
public class StatementWrapper implements AutoCloseable {

    private final CallableStatement cStatement;

    public StatementWrapper(CallableStatement cStatement) {
        this.cStatement = cStatement;
    }

    public ResultSet execute() throws SQLException, DatabaseConnectorException {
        // Returns null when the first result is an update count.
        if (cStatement.execute()) {
            return cStatement.getResultSet();
        } else {
            return null;
        }
    }

    public long executeUpdate() throws SQLException, DatabaseConnectorException {
        // Returns -1 when the first result is a result set.
        if (!cStatement.execute()) {
            return cStatement.getUpdateCount();
        } else {
            return -1;
        }
    }

    @Override
    public void close() throws SQLException {
        // JDBC also closes the statement's current ResultSet here.
        cStatement.close();
    }
}
