-- User area: users, user-role links, dealer and operator details, and the eqs view of users.

CREATE TABLE IF NOT EXISTS sys_user (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64),
  name VARCHAR(64),
  password VARCHAR(64),
  cell_phone VARCHAR(32),
  email VARCHAR(128),
  enabled INT NOT NULL DEFAULT 1,
  expired INT NOT NULL DEFAULT 0,
  locked INT NOT NULL DEFAULT 0,
  del_flag INT NOT NULL DEFAULT 0,
  platform_type VARCHAR(32),
  created_id INT,
  created_time DATETIME,
  modify_time DATETIME,
  sid VARCHAR(64),
  head_inco VARCHAR(255),
  KEY idx_sys_user_username (username),
  KEY idx_sys_user_cell_phone (cell_phone),
  KEY idx_sys_user_sid (sid)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_role (
  user_id INT NOT NULL,
  role_id INT NOT NULL,
  PRIMARY KEY (user_id, role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS dealer (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `operator` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  username VARCHAR(64),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- The old user centre's users ("eqs"): the live rows of sys_user, updatable through the view.
CREATE OR REPLACE VIEW sys_user_eqs AS
  SELECT id, username, name, password, cell_phone FROM sys_user WHERE del_flag = 0;
