-- Tables of the service layer, one section an area. CREATE ... IF NOT EXISTS: the context runs this
-- script at every start, so a new database needs nothing else.

-- Roles, resources and data permissions (auth area).
CREATE TABLE IF NOT EXISTS `role` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  platform_type VARCHAR(32),
  del_flag INT NOT NULL DEFAULT 0,
  created_userid INT,
  modify_userid INT,
  org_id INT,
  admin_flag INT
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
  orderby INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  resource_id INT,
  data_dict INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource_org (
  role_resource_id INT,
  org_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_resource_region (
  role_resource_id INT,
  region_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_system (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  system_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS role_datadict (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_id INT,
  datadict_id INT,
  system_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS system_datadict (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  system_id INT,
  data_scope_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_role (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  org_id INT,
  role_id INT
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
  modify_time DATETIME
) ENGINE=InnoDB AUTO_INCREMENT=100 DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS data_permission_detail (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  data_resource_id INT,
  region_id VARCHAR(64),
  org_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_detail_params (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  role_resource_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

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
  enabled INT NOT NULL DEFAULT 1
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_dept (
  org_id INT NOT NULL,
  dept_id INT NOT NULL,
  PRIMARY KEY (org_id, dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_org (
  user_id INT NOT NULL,
  org_id INT NOT NULL,
  PRIMARY KEY (user_id, org_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS `group` (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(64),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS group_role (
  group_id INT NOT NULL,
  role_id INT NOT NULL,
  PRIMARY KEY (group_id, role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS group_user (
  group_id INT NOT NULL,
  user_id INT NOT NULL,
  PRIMARY KEY (group_id, user_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS workgroup (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  end_date DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS workgroup_user (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  workgroup_id INT,
  user_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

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
  head_inco VARCHAR(255)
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

-- Dict area: dictionary items, locations, areas, systems, districts, industry sorts.

CREATE TABLE IF NOT EXISTS dictionary (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  category VARCHAR(64),
  category_desc VARCHAR(255),
  name VARCHAR(255),
  value VARCHAR(255),
  item_order INT,
  sid INT,
  del_flag INT NOT NULL DEFAULT 0,
  parent_id INT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS location (
  sid VARCHAR(64) NOT NULL PRIMARY KEY,
  name VARCHAR(64),
  parent_sid VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS dict_area (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  code VARCHAR(32),
  parent_code VARCHAR(32),
  province VARCHAR(64),
  city VARCHAR(64),
  district VARCHAR(64),
  region_code VARCHAR(32),
  abbreviation VARCHAR(32),
  status INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS dict_system (
  id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  name VARCHAR(100),
  domain VARCHAR(255),
  platform_type VARCHAR(32),
  del_flag INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_distarea (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  code VARCHAR(32),
  name VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_industry_sort (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Tables of the log area: business, operation and system logs, audits, login history, visitor devices.

CREATE TABLE IF NOT EXISTS biz_log (
    id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    resource_id INT,
    operate_type VARCHAR(64),
    content TEXT,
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

-- Member area: members, member authorisations, messages and their deliveries (message details).

CREATE TABLE IF NOT EXISTS member (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  user_name VARCHAR(64),
  password VARCHAR(64),
  real_name VARCHAR(64),
  nick_name VARCHAR(64),
  id_number VARCHAR(32),
  mobile VARCHAR(32),
  email VARCHAR(128),
  register_ip VARCHAR(64),
  is_bind_email BOOLEAN,
  is_real_name VARCHAR(8),
  real_time DATETIME,
  origin VARCHAR(8),
  status VARCHAR(8),
  points INT,
  voucher INT,
  register_time DATETIME,
  created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS member_auths (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  user_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS message (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  title VARCHAR(255),
  msg_content TEXT,
  push_type VARCHAR(8),
  push_method VARCHAR(8),
  push_to VARCHAR(8),
  users TEXT,
  send_status VARCHAR(8),
  read_status BOOLEAN,
  creator VARCHAR(64),
  pusher VARCHAR(64),
  push_time DATETIME,
  created_time DATETIME,
  modify_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS message_detail (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  msg_id VARCHAR(64),
  send_type VARCHAR(8),
  sender VARCHAR(64),
  receiver VARCHAR(64),
  read_status VARCHAR(8),
  send_status VARCHAR(8),
  send_time DATETIME,
  created_time DATETIME,
  modify_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Content area: adverts, articles, article categories, friend links, proposals, volunteers.

CREATE TABLE IF NOT EXISTS advert (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS article_category (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  category_name VARCHAR(100),
  parent VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS article (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  category VARCHAR(64),
  content TEXT
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS links (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  position VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS proposal (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS volunteer (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  type VARCHAR(255),
  volunteer_name VARCHAR(255),
  trade VARCHAR(255),
  email VARCHAR(255),
  mobile VARCHAR(20),
  position VARCHAR(255),
  organization VARCHAR(255)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Vidio area: videos, their attachments and audits, members' operations and challenges on them,
-- points and orders.

CREATE TABLE IF NOT EXISTS vidio_info (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_type VARCHAR(8),
  vidio_c_type VARCHAR(8),
  status VARCHAR(8),
  gender VARCHAR(8),
  age_group VARCHAR(8),
  province VARCHAR(32),
  award_type VARCHAR(8),
  upload_userid VARCHAR(64),
  audit_status VARCHAR(8),
  audit_number INT NOT NULL DEFAULT 0,
  approved_number INT NOT NULL DEFAULT 0,
  audit_time DATETIME,
  page_views INT NOT NULL DEFAULT 0,
  collection_quantity INT NOT NULL DEFAULT 0,
  share_quantity INT NOT NULL DEFAULT 0,
  oper_id VARCHAR(64),
  oper_time DATETIME,
  created_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vidio_attach (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS vidio_audit (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  auditor VARCHAR(64),
  audit_role VARCHAR(8),
  audit_batch INT,
  status VARCHAR(8),
  audit_opinion VARCHAR(1000),
  audit_time DATETIME,
  created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paopao_opers (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  user_id VARCHAR(64),
  oper_type VARCHAR(8),
  level VARCHAR(8),
  points_id VARCHAR(32),
  created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS paopao_querys (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  vidio_id VARCHAR(64),
  user_id VARCHAR(64),
  created_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS points (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  points_id VARCHAR(32),
  points_type VARCHAR(8),
  award_type VARCHAR(8),
  award_quantity INT,
  user_id VARCHAR(64),
  order_id VARCHAR(64),
  vidio_id VARCHAR(64),
  notice_type VARCHAR(8),
  origin VARCHAR(8),
  expect_type VARCHAR(8),
  created_time DATETIME,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- Numbers the points serials (PointsMapper.getPointsSequese).
CREATE SEQUENCE IF NOT EXISTS points_seq START WITH 1 INCREMENT BY 1;

CREATE TABLE IF NOT EXISTS `order` (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  order_id VARCHAR(64),
  user_id VARCHAR(64),
  points_id VARCHAR(32),
  is_points BOOLEAN,
  update_time DATETIME
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
