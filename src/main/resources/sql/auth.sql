-- Roles, resources and data permissions (auth area).
CREATE TABLE IF NOT EXISTS `role` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  platform_type VARCHAR(32),
  del_flag INT NOT NULL DEFAULT 0,
  created_userid INT,
  modify_userid INT,
  org_id INT,
  admin_flag INT,
  KEY idx_role_org (org_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `resource` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  url VARCHAR(255),
  parent_id INT,
  parent_ids VARCHAR(255),
  type INT,
  permission VARCHAR(255),
  system_id INT,
  del_flag INT NOT NULL DEFAULT 0,
  orderby INT,
  KEY idx_resource_system (system_id),
  KEY idx_resource_parent (parent_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  resource_id INT,
  data_dict INT,
  KEY idx_role_resource_role (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource_org (
  role_resource_id INT,
  org_id INT,
  KEY idx_role_resource_org (role_resource_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource_region (
  role_resource_id INT,
  region_id VARCHAR(64),
  KEY idx_role_resource_region (role_resource_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_system (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  system_id INT,
  KEY idx_role_system_role (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_datadict (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  datadict_id INT,
  system_id INT,
  KEY idx_role_datadict_role (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS system_datadict (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  system_id INT,
  data_scope_id INT,
  KEY idx_system_datadict_system (system_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_role (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  org_id INT,
  role_id INT,
  KEY idx_org_role_org (org_id),
  KEY idx_org_role_role (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Ids start at 100: role_datadict holds data scopes (ids below 100) and data permissions side by side,
-- and a role's edit replaces only the links below 100.
CREATE TABLE IF NOT EXISTS data_permission (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  org_id INT,
  type VARCHAR(8),
  obtaining INT,
  del_flag TINYINT(1) NOT NULL DEFAULT 0,
  modify_time DATETIME,
  KEY idx_data_permission_org (org_id)
) ENGINE=InnoDB AUTO_INCREMENT=100 DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS data_permission_detail (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  data_resource_id INT,
  region_id VARCHAR(64),
  org_id INT,
  KEY idx_data_permission_detail (data_resource_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_detail_params (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_resource_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
