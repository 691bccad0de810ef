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
  created_time DATETIME,
  KEY idx_member_user_name (user_name),
  KEY idx_member_mobile (mobile),
  KEY idx_member_email (email)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS member_auths (
  id VARCHAR(64) NOT NULL PRIMARY KEY,
  del_flag BOOLEAN NOT NULL DEFAULT 0,
  user_id VARCHAR(64),
  KEY idx_member_auths_user (user_id)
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
  modify_time DATETIME,
  KEY idx_message_detail_msg (msg_id),
  KEY idx_message_detail_receiver (receiver)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
