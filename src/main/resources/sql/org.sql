-- Org area: organizations (a tree by parent_id and parent_ids), org-department and user-org links,
-- user groups with their role and user links, workgroups and their members.

-- parent_ids is the comma path of the ancestor ids from the virtual root 0, without the node
-- itself ("0,3" for a node under 3); business_type holds "1" (used car) and/or "2" (new car).
CREATE TABLE IF NOT EXISTS organization (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  parent_id INT,
  parent_ids VARCHAR(1000),
  org_name VARCHAR(128),
  org_name_abbr VARCHAR(64),
  code VARCHAR(64),
  type INT,
  business_type VARCHAR(16),
  province VARCHAR(64),
  city VARCHAR(64),
  automaker VARCHAR(64),
  brand VARCHAR(64),
  addr VARCHAR(255),
  contact_name VARCHAR(64),
  cellphone VARCHAR(32),
  telephone VARCHAR(32),
  orderby INT NOT NULL DEFAULT 0,
  del_flag INT NOT NULL DEFAULT 0,
  enabled INT NOT NULL DEFAULT 1,
  KEY idx_organization_parent_id (parent_id),
  KEY idx_organization_parent_ids (parent_ids(255))
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_dept (
  org_id INT NOT NULL,
  dept_id INT NOT NULL,
  PRIMARY KEY (org_id, dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_org (
  user_id INT NOT NULL,
  org_id INT NOT NULL,
  PRIMARY KEY (user_id, org_id),
  KEY idx_user_org_org_id (org_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `group` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS group_role (
  group_id INT NOT NULL,
  role_id INT NOT NULL,
  PRIMARY KEY (group_id, role_id),
  KEY idx_group_role_role_id (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS group_user (
  group_id INT NOT NULL,
  user_id INT NOT NULL,
  PRIMARY KEY (group_id, user_id),
  KEY idx_group_user_user_id (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS workgroup (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  end_date DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS workgroup_user (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  workgroup_id INT,
  user_id INT,
  KEY idx_workgroup_user_workgroup_id (workgroup_id),
  KEY idx_workgroup_user_user_id (user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
