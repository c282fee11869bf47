/*
 * Contract for building a StatementWrapper from a schema name, callable statement text and an open
 * JDBC connection.
 */
package synoto.interfaces;

import synoto.impl.DatabaseConnectorException;
import synoto.impl.callablestatement.StatementWrapper;

import java.sql.Connection;
import java.sql.SQLException;

public interface CallableStatementCreator {
    StatementWrapper create(String schemaName, String callableStatement, Connection conn) throws SQLException, DatabaseConnectorException;
}
