/*
 * Opens JDBC connections from a URL, user name and password by handing each request straight to
 * DriverManager.
 */
package synoto.impl;

import synoto.interfaces.ConnectionManager;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens connections through {@link DriverManager}; the database's JDBC driver must be on the class path.
 */
public class ConnectionManagerImpl implements ConnectionManager {

    @Override
    public Connection getConnection(String databaseUrl, String databaseUsername, String databasePassword) throws SQLException {
        // Every call opens a new connection that the caller owns and must close.
        return DriverManager.getConnection(databaseUrl, databaseUsername, databasePassword);
    }
}
