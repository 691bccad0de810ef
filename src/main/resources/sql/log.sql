-- Tables of the log area: business, operation and system logs, audits, login history, visitor devices.

CREATE TABLE IF NOT EXISTS biz_log (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    resource_id INT,
    operate_type VARCHAR(64),
    content VARCHAR(800),
    operator_id INT,
    operator VARCHAR(64),
    biz_model VARCHAR(64),
    created_time DATETIME,
    modify_time DATETIME,
    del_flag TINYINT(1)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS operation_log (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS operation_log_setting (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    table_name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS operation_log_setting_detail (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    operation_log_setting_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS operation_log_setting_operation_log (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_operation_log (
    id VARCHAR(64) NOT NULL PRIMARY KEY,
    type VARCHAR(64),
    creator VARCHAR(64),
    description VARCHAR(255),
    request_ip VARCHAR(64),
    create_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_log (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    content VARCHAR(1000),
    created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The service sets no time on an audit, so the database stamps it.
CREATE TABLE IF NOT EXISTS sys_audit (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    audit_sid VARCHAR(64),
    action VARCHAR(64),
    action_module VARCHAR(64),
    pre_status INT,
    current_status INT,
    operator VARCHAR(64),
    remark VARCHAR(255),
    created_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_login_history (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    user_id VARCHAR(64),
    user_type VARCHAR(64),
    login_source INT,
    login_status INT,
    ip VARCHAR(64),
    remark VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS visitor_device (
    visitor_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    login_name VARCHAR(64),
    ip VARCHAR(64),
    user_agent VARCHAR(500),
    device_id VARCHAR(64),
    created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
